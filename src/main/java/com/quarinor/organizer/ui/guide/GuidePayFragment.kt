/*
 * Shows the paid-upgrade page of the guide: it inflates the pay layout, checks that each expected
 * view exists, and keeps the views it uses later in a PhotoExifBinding. onViewCreated registers on
 * the default EventBus, fills a comment banner and its indicator, attaches listeners, sets
 * guide_show in analytics, shows the host's loading state and starts a billing wait coroutine.
 * onPayAction receives PayActionEvent on the main thread and shows a confirmation dialog for
 * action 0. The host must be a GuideActivity.
 */
package com.quarinor.organizer.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.rd.PageIndicatorView
import com.quarinor.organizer.R
import com.youth.banner.Banner
import comments.CommentAdapter
import comments.CommentItem
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import androidx.appcompat.app.AlertDialog
import app.billing.events.PayActionEvent
import app.guide2.GuideBillingWaiter
import app.guide2.GuideDialogClickListener
import app.guide2.GuidePayClickListener
import app.databinding.PhotoExifBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui2.ViewHolder
import app.cleaner.SelectionChangeListener
import app.junk.AnalyticsTracker
import app.clean2.AppUtils2
import app.clean2.JunkUtils

class GuidePayFragment : Fragment(R.layout.fragment_guide_pay_old) {

    /**
     * Assigned in onCreateView each time the view is built; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PhotoExifBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // The container is passed only for layout parameters. attachToRoot is false because the
        // fragment manager adds the returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_guide_pay, container, false)

        // 按顺序查找必需的控件，缺失时抛出带资源名的异常
        fun findRequiredView(id: Int): View =
            AppUtils2.findViewByIdRecursive(id, rootView)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        val banner = findRequiredView(R.id.banner_comments) as Banner<*, *>
        // Views whose results are not kept are still looked up, so a layout missing any of them
        // fails here with the resource name rather than later.
        findRequiredView(R.id.cl_features) as ConstraintLayout
        findRequiredView(R.id.cl_freeversion) as ConstraintLayout
        val continueView = findRequiredView(R.id.cl_next) as ConstraintLayout
        findRequiredView(R.id.cl_vip_title) as ConstraintLayout
        val indComment = findRequiredView(R.id.ind_comment) as PageIndicatorView
        val closeView = findRequiredView(R.id.iv_close) as ImageView
        findRequiredView(R.id.iv_feature_deletephoto) as ImageView
        findRequiredView(R.id.iv_feature_freemem) as ImageView
        findRequiredView(R.id.iv_feature_noads) as ImageView
        findRequiredView(R.id.iv_feature_photo) as ImageView
        findRequiredView(R.id.iv_feature_quickclean) as ImageView
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = rootView as ConstraintLayout
        val freeVersion = findRequiredView(R.id.sw_free_version) as Switch
        val continueText = findRequiredView(R.id.tv_continue) as TextView
        val continueDesc = findRequiredView(R.id.tv_continue_desc) as TextView
        findRequiredView(R.id.tv_feature_deletephoto) as TextView
        findRequiredView(R.id.tv_feature_freemem) as TextView
        findRequiredView(R.id.tv_feature_noads) as TextView
        findRequiredView(R.id.tv_feature_photo) as TextView
        val featurePrice = findRequiredView(R.id.tv_feature_price) as TextView
        findRequiredView(R.id.tv_feature_quickclean) as TextView
        findRequiredView(R.id.tv_sub_title) as TextView
        findRequiredView(R.id.tv_title) as TextView

        // Only these nine views are kept; the other lookups serve solely as presence checks.
        binding = PhotoExifBinding(
            root, banner, continueView, indComment, closeView, freeVersion, continueText, continueDesc, featurePrice
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so events stop reaching the fragment once
        // its view is gone and a new view can register again.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayAction(event: PayActionEvent) {

        // Any other action value is ignored.
        if (event.action == 0) {
            // The dialog is not cancelable, so it closes only through the OK button, which
            // GuideDialogClickListener handles.
            AlertDialog.Builder(requireActivity()).setTitle(R.string.title_pay_done)
                .setMessage(R.string.message_pay_done).setCancelable(false)
                .setPositiveButton(
                    android.R.string.ok, GuideDialogClickListener(
                        this, 0
                    )
                ).create().show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // onViewCreated on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }



        // Each string in R.array.comments becomes one CommentItem. The indicator count below comes
        // from the same list, so five strings give a count of five and an empty array gives zero.
        val comments = ArrayList<CommentItem>()
        requireContext().resources.getStringArray(R.array.comments).forEach {
            comments.add(CommentItem(it))
        }

        binding.banner.setAdapter(CommentAdapter(requireContext(), comments))
        // Ties the banner to the fragment view's lifecycle, not the activity's.
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
        binding.indComment.count = comments.size
        binding.banner.addOnPageChangeListener(ViewHolder(this, 24))
        // The feature view and the continue view both use GuidePayClickListener and differ only in
        // the int passed, 0 or 1.
        binding.feature.setOnClickListener(GuidePayClickListener(this, 0))


        binding.removeAdsSwitch.setOnCheckedChangeListener(SelectionChangeListener(this, 2))
        binding.continueView.setOnClickListener(GuidePayClickListener(this, 1))


        val cachedItems = JunkUtils.imageExtensions
        AnalyticsTracker.putBoolean("guide_show", true)
        val activity = requireActivity()
        // Throws ClassCastException if any other activity hosts this fragment.
        val guideActivity = activity as GuideActivity
        guideActivity.showLoading()

        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed. It starts after showLoading has been called on the host.
        CoroutineLauncher.launch(
            lifecycleScope, CoroutineDispatchers.mainDispatcher, GuideBillingWaiter(guideActivity, this, null), 2
        )




    }


}
