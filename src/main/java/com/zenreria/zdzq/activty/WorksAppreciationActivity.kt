/*
 * Lists PNG and JPG files from the app's image directory in a two-column grid with 10 dp spacing.
 * setupContent wires the title bar's back action, the adapter and its empty layout, then hands the
 * adapter the paths from getImagePaths.
 */
package com.zenreria.zdzq.activty

import com.plraxcd.jlzk.gofy.R
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.WorksAppreciationAdapter
import com.zenreria.zdzq.databinding.ActivityWorksAppreciationBinding
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration

import ext.setGridLayout
import ext.setTitleWithBack

import h4.k_2

import java.io.File

import util.SizeUtils

class WorksAppreciationActivity : AdActivity<ActivityWorksAppreciationBinding>() {
    private lateinit var mAdapter: WorksAppreciationAdapter

    override fun setupContent() {
        binding.topBar.setTitleWithBack("我的作品") {
            finish()
        }

        mAdapter = WorksAppreciationAdapter()
        binding.rv.adapter = mAdapter
        binding.rv.setGridLayout(2)
        // The decoration's span count of 2 matches the grid set on the line above.
        binding.rv.addItemDecoration(
            GridSpaceItemDecoration(2, SizeUtils.dp2px(context, 10), SizeUtils.dp2px(context, 10))
        )

        // The lambda takes a position and opens PhotoViewActivity for the adapter item there.
        mAdapter.M { _, _, position ->
            PhotoViewActivity.start(mContext, k_2.k(mAdapter.getItem(position)))
        }
        mAdapter.setEmptyView(R.layout.empty_ui)

        mAdapter.K(getImagePaths(App.getInstance().getImgPath()))
    }

    // 获取指定目录下的所有PNG和JPG图片路径
    fun getImagePaths(path: String): List<String> {
        val imagePaths = mutableListOf<String>()
        val directory = File(path)
        // A missing path or a plain file yields an empty list, and a null from listFiles is
        // treated the same.
        if (directory.isDirectory) {
            directory.listFiles()?.forEach { file ->
                if (file.name.endsWith(".png") || file.name.endsWith(".jpg")) {
                    // The suffix match is case-sensitive and not recursive: "a.jpg" is kept,
                    // "b.JPG" and "c.jpeg" are not, and subfolders are not entered.
                    imagePaths.add(file.absolutePath)
                }
            }
        }
        return imagePaths
    }

}
