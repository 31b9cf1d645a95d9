/*
 * Writes a bitmap as a quality-90 JPEG into a new, uniquely named IMG_*.jpg file, creating the
 * folder first, and returns whether compression succeeded. It also titles a Toolbar with a back
 * callback and gives a RecyclerView a grid layout.
 */
package ext

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toolbar
import androidx.recyclerview.widget.*
import java.io.File

object ImageUtils {
    fun saveBitmap(context: Context, bitmap: Bitmap, path: String) = File.createTempFile("IMG_", ".jpg", File(path).apply { mkdirs() })
        .outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
}

fun Toolbar.setTitleWithBack(title: String, back: () -> Unit) {
    this.title = title
    setNavigationOnClickListener { back() }
}

fun RecyclerView.setGridLayout(spanCount: Int) { layoutManager = GridLayoutManager(context, spanCount) }
