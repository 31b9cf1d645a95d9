/*
 * Binding classes written by hand. Each one looks up its views once from an inflated layout root,
 * and requireViewById throws at construction if an id is missing. The static inflate and the root
 * property's getRoot getter are what AdActivity finds by reflection.
 */
package com.zenreria.zdzq.databinding

import android.view.*
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.plraxcd.jlzk.gofy.R
import com.zenreria.zdzq.view.FocusView

/**
 * Holds the camera screen: preview container, focus overlay, settings toggle and panel, the
 * sharpening and compression seek bars with their labels, and the back, shutter and switch-camera
 * buttons.
 */
class ActivityUnshaepenedCameraBinding(val root: View) {
    val cameraContainer: ViewGroup = root.requireViewById(R.id.cameraContainer)
    val focusView: FocusView = root.requireViewById(R.id.focusView)
    val toggleButton: ImageButton = root.requireViewById(R.id.toggleButton)
    val settingsLayout: View = root.requireViewById(R.id.settingsLayout)
    val unsharpenText: TextView = root.requireViewById(R.id.unsharpenText)
    val unsharpenSeekBar: SeekBar = root.requireViewById(R.id.unsharpenSeekBar)
    val compressionText: TextView = root.requireViewById(R.id.compressionText)
    val compressionSeekBar: SeekBar = root.requireViewById(R.id.compressionSeekBar)
    val backButton: View = root.requireViewById(R.id.backButton)
    val takePhotoButton: View = root.requireViewById(R.id.takePhotoButton)
    val switchCameraButton: View = root.requireViewById(R.id.switchCameraButton)

    companion object {
        // Inflates with no parent, so the layout root's own layout params are not applied until
        // setContentView attaches it.
        @JvmStatic fun inflate(inflater: LayoutInflater) = ActivityUnshaepenedCameraBinding(inflater.inflate(R.layout.activity_unshaepened_camera, null))
    }
}

/**
 * Holds the works screen, which is a toolbar over a RecyclerView.
 */
class ActivityWorksAppreciationBinding(val root: View) {
    val topBar: Toolbar = root.requireViewById(R.id.topBar)
    val rv: RecyclerView = root.requireViewById(R.id.rv)

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = ActivityWorksAppreciationBinding(inflater.inflate(R.layout.activity_works_appreciation, null))
    }
}
