// Stand-in for a camera library no registry serves: no camera opens and a photo is a blank frame.
package com.zero.magicshow.core.widget

import android.content.Context
import android.graphics.Bitmap
import android.view.SurfaceView
import filter.FilterType

class MagicCameraView2(context: Context) : SurfaceView(context) {
    var ratio = 0f
    var isBackCamera = true
    var filterType: FilterType? = null
    val cameraEngine2: MagicCameraView2? get() = this
    private var listener: ((Bitmap) -> Unit)? = null

    fun setIsBackCamera(back: Boolean) { isBackCamera = back }
    fun switchCamera() { isBackCamera = !isBackCamera }
    fun focusOnTouch(width: Int, height: Int, x: Float, y: Float, done: () -> Unit) = postDelayed(done, 300)
    fun setTakePhotoListener(listener: (Bitmap) -> Unit) { this.listener = listener }
    fun takePhoto() = listener?.invoke(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))
    fun setFilter(type: FilterType) { filterType = type }
}
