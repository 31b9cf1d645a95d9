/*
 * Runs Robolectric tests that drive the camera and works screens through their bindings. They
 * check that a shot saves one JPEG and closes the camera, and that tapping a work opens the
 * viewer. They also check the settings toggle and seek bar, that a focus point clears after a
 * delay, and the grid spacing and empty message.
 */
package com.zenreria.zdzq.activty

import android.view.MotionEvent
import android.widget.*
import com.plraxcd.jlzk.gofy.R
import com.zenreria.zdzq.App
import com.zero.magicshow.core.widget.MagicCameraView2
import filter.FilterType
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Every test uses this folder, which the works screen is expected to list.
     */
    private val dir = File(App.getInstance().getImgPath())
    /**
     * Lazy creation lets each test prepare the folder before the activity exists.
     */
    private val camera by lazy { Robolectric.setupActivity(UnSharpenedCameraActivity::class.java) }
    private val works by lazy { Robolectric.setupActivity(WorksAppreciationActivity::class.java) }

    @Test
    fun savedPhotoOpensInPhotoView() {
        camera.binding.takePhotoButton.performClick()
        assertTrue(ShadowToast.showedToast("拍照成功，已保存到相册"))
        assertTrue(dir.list()!!.single().endsWith(".jpg") && camera.isFinishing)
        works.binding.rv.getChildAt(0).performClick()
        // Builds the viewer from the Intent the works screen started, so it reads the extras that
        // screen passed.
        val photo = Robolectric.buildActivity(PhotoViewActivity::class.java, shadowOf(works).nextStartedActivity).setup().get()
        assertNotNull((photo.binding.rv.getChildAt(0) as ImageView).drawable)
        // The toolbar's only touchable child is taken to be its navigation button.
        photo.binding.topBar.touchables.single().performClick()
        assertTrue(photo.isFinishing)
    }

    @Test
    fun toggleShowsSettingsAndSwapsIcon() = with(camera.binding) {
        toggleButton.performClick()
        compressionSeekBar.progress = 70
        assertEquals("质量压缩-深度无锐化   HEIC：70%", compressionText.text)
        assertEquals(R.mipmap.ic_camera_bottom, shadowOf(toggleButton.drawable).createdFromResId)
        toggleButton.performClick()
        assertFalse(settingsLayout.isShown)
    }

    @Test
    fun focusSwitchFilterAndBack() = with(camera.binding) {
        val preview = cameraContainer.getChildAt(0) as MagicCameraView2
        // Touches the container at (10, 20); the check below expects the focus point's y to be 20.
        cameraContainer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 20f, 0))
        switchCameraButton.performClick()
        assertEquals(20f, focusView.focus!!.y)
        assertFalse(preview.isBackCamera)
        // Advancing the main looper 500 ms runs the preview's delayed focus callback, after which
        // the focus point should be gone.
        ShadowLooper.idleMainLooper(500, MILLISECONDS)
        assertNull(focusView.focus)
        assertEquals(FilterType.NONE, preview.filterType)
        backButton.performClick()
        assertTrue(camera.isFinishing)
    }

    @Test
    fun gridShowsPngAndJpg10dpApart() {
        // The .txt file checks that non-image files are left out, so only two children are
        // expected.
        listOf("a.jpg", "b.png", "c.txt").forEach { File(dir, it).createNewFile() }
        val rv = works.binding.rv
        assertEquals(2, rv.childCount)
        // Robolectric's default density of 1 makes a 10 dp gap equal 10 px here.
        assertEquals(10, rv.getChildAt(1).left - rv.getChildAt(0).right)
    }

    @Test
    fun titledEmptyViewWithoutFolder() {
        // Deleting the folder before the lazy works screen is created covers the case with no
        // saved works.
        dir.delete()
        assertEquals("我的作品", works.binding.topBar.title)
        assertEquals("暂无作品", (works.binding.rv.getChildAt(0) as TextView).text)
    }
}
