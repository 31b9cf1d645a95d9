/*
 * Shows the image files whose paths arrive in the launching Intent, one per row, on a titled
 * screen whose back arrow closes it.
 */
package com.zenreria.zdzq.activty

import android.content.*
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.WorksAppreciationAdapter
import com.zenreria.zdzq.databinding.ActivityWorksAppreciationBinding

import ext.setGridLayout
import ext.setTitleWithBack

class PhotoViewActivity : AdActivity<ActivityWorksAppreciationBinding>() {
    override fun setupContent() {
        binding.topBar.setTitleWithBack("查看作品") { finish() }
        binding.rv.setGridLayout(1)
        // The !! throws if the Intent has no "paths" extra, so launch this screen through start.
        binding.rv.adapter = WorksAppreciationAdapter().apply { K(intent.getStringArrayListExtra("paths")!!) }
    }

    companion object {
        /**
         * Puts the list under the same "paths" key that setupContent reads back.
         */
        fun start(context: Context, paths: ArrayList<String>) =
            context.startActivity(Intent(context, PhotoViewActivity::class.java).putExtra("paths", paths))
    }
}
