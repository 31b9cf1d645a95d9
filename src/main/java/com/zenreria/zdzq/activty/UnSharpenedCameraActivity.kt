/*
 * Runs a camera screen: setupContent builds a MagicCameraView2 inside the container and wires
 * every control to it. Two seek bars keep their progress in fields and echo it in their labels,
 * and a toggle shows or hides the settings panel. Touching the preview focuses the camera, and the
 * shutter saves the returned bitmap to the app image path and then closes the screen. On each
 * resume the filter is reset to none after a short delay.
 */
package com.zenreria.zdzq.activty

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import com.plraxcd.jlzk.gofy.R
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityUnshaepenedCameraBinding
import com.zero.magicshow.core.widget.MagicCameraView2

import ext.ImageUtils
import filter.FilterType

class UnSharpenedCameraActivity : AdActivity<ActivityUnshaepenedCameraBinding>() {
    private lateinit var mCameraView2: MagicCameraView2
    /**
     * Last progress of unsharpenSeekBar. It starts at 50 and is changed only by that bar's
     * listener, which also writes it into unsharpenText.
     */
    private var unsharpenLevel = 50 // 默认50%
    /**
     * Last progress of compressionSeekBar, kept the same way and echoed into compressionText.
     */
    private var compressionLevel = 50 // 默认50%
    /**
     * Whether the settings panel is visible. The toggle reads the old value before flipping it, so
     * false means the next tap shows the controls.
     */
    private var controlsShown = false // 标记控件是否显示

    @SuppressLint("ClickableViewAccessibility")
    private fun initCameraView() {
        mCameraView2 = MagicCameraView2(context)
        mCameraView2.setZOrderOnTop(false)
        // 设置预览比例
        mCameraView2.ratio = binding.cameraContainer.height.toFloat() / binding.cameraContainer.width
        // 设置为后置摄像头
        mCameraView2.setIsBackCamera(true)
        binding.cameraContainer.addView(mCameraView2)

        // 设置滑动条变化监听
        binding.unsharpenSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for user drags and programmatic changes alike, since fromUser is not checked.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                unsharpenLevel = progress
                binding.unsharpenText.text = "无锐化 HEIC:$unsharpenLevel%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Branches on the old flag: when the panel is shown, it sets the top icon and hides it;
        // otherwise it sets the bottom icon and shows it. The flag flips only afterwards.
        binding.toggleButton.setOnClickListener {
            if (controlsShown) {
                binding.toggleButton.setImageResource(R.mipmap.ic_camera_top)
                hideControls()
            } else {
                binding.toggleButton.setImageResource(R.mipmap.ic_camera_bottom)
                showControls()
            }
            controlsShown = !controlsShown
        }


        // On each ACTION_DOWN, the indicator is drawn at the touch point and the engine is asked
        // to focus there, with focusView's width and height as the frame for the coordinates. The
        // completion callback hides the indicator.
        binding.cameraContainer.setOnTouchListener { _, event ->
            // 点击对焦
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 显示聚焦指示器
                binding.focusView.showFocus(event.x, event.y)
                // 调用相机的对焦功能
                mCameraView2.cameraEngine2?.focusOnTouch(
                    binding.focusView.width,
                    binding.focusView.height,
                    event.x,
                    event.y
                ) {
                    // 对焦完成后清除聚焦指示器
                    clearFocusIndicator()
                }
            }
            // Returning false leaves the touch unconsumed, so the container's own handling still
            // receives it.
            false
        }

        // 设置滑动条变化监听
        binding.compressionSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                compressionLevel = progress
                binding.compressionText.text = "质量压缩-深度无锐化   HEIC：$compressionLevel%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // 设置拍照回调
        mCameraView2.setTakePhotoListener { bitmap ->
            runOnUiThread {
                // 显示Toast提示拍照成功
                Toast.makeText(this, "拍照成功，已保存到相册", Toast.LENGTH_SHORT).show()

                // 保存拍摄的照片到图片目录
                ImageUtils.saveBitmap(mContext, bitmap, App.getInstance().getImgPath())

                // 拍照完成后返回上一页
                finish()
            }
        }


        // 返回按钮
        binding.backButton.setOnClickListener {
            finish()
        }



        // 拍照按钮
        binding.takePhotoButton.setOnClickListener {
            // The shot arrives in the photo listener above. It switches to the UI thread, shows
            // the toast, saves the bitmap and then finishes, so one shot ends the screen.
            mCameraView2.takePhoto()
        }

        // 切换摄像头按钮
        binding.switchCameraButton.setOnClickListener {
            switchCamera()
        }
    }

    private fun switchCamera() {
        // Does nothing when cameraEngine2 is null, because of the safe call.
        mCameraView2.cameraEngine2?.switchCamera()
    }

    /**
     * All listeners are attached here, once, when the content is set up.
     */
    override fun setupContent() {
        initCameraView()
    }

    private fun clearFocusIndicator() {
        binding.focusView.hideFocus()
    }

    /**
     * Mirrors showControls over the same five views. GONE also removes them from layout, not just
     * from sight.
     */
    private fun hideControls() {
        binding.settingsLayout.visibility = View.GONE
        binding.unsharpenText.visibility = View.GONE
        binding.unsharpenSeekBar.visibility = View.GONE
        binding.compressionText.visibility = View.GONE
        binding.compressionSeekBar.visibility = View.GONE
    }

    private fun showControls() {
        binding.settingsLayout.visibility = View.VISIBLE
        binding.unsharpenText.visibility = View.VISIBLE
        binding.unsharpenSeekBar.visibility = View.VISIBLE
        binding.compressionText.visibility = View.VISIBLE
        binding.compressionSeekBar.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // 延迟将滤镜重置为 NONE
        binding.switchCameraButton.postDelayed({
            mCameraView2.setFilter(FilterType.NONE)
        }, 500)
    }
}
