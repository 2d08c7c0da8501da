/*
 * Shows a guide overlay with two texts; the second reads clear storage or clear cache, depending
 * on the "type" extra. Its binding comes from bindingLazy, whose DeferredAction initializer first
 * runs when setContentView reads the value. Tapping the first text or the root attaches
 * GuideFinishClickListener with 0 or 1.
 */
package com.quarinor.organizer.ui.activity.deepclean

import android.app.Activity
import android.os.Bundle
import app.ads2.DeferredAction
import app.cleaner.GuideFinishClickListener
import app.databinding.TextPairBinding
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R

class DeepCleanerGuideActivity: Activity(){
    companion object{
        const val DEFAULT_TYPE=0;
    }

    /**
     * The initializer runs once; later reads of value return the same object, which is cast to
     * TextPairBinding at each use.
     */
    val bindingLazy= lazy(DeferredAction(this, 7))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.mask_black)
            .init()
        setContentView((bindingLazy.value as TextPairBinding).rootLayout)

        // A missing extra reads as DEFAULT_TYPE, so it shows clear_storage; a type of 1, or any
        // other non-zero value, shows clear_cache.
        if(intent.getIntExtra("type", DEFAULT_TYPE)== DEFAULT_TYPE){
            (bindingLazy.value as TextPairBinding).secondText.setText(R.string.clear_storage)
        }else{
            (bindingLazy.value as TextPairBinding).secondText.setText(R.string.clear_cache)
        }
        (bindingLazy.value as TextPairBinding).firstText.setOnClickListener(GuideFinishClickListener(this,0))
        (bindingLazy.value as TextPairBinding).rootLayout.setOnClickListener(GuideFinishClickListener(this,1))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
