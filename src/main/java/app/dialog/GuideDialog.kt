package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import app.bindings.ItemGuideRatingBinding
import com.quarinor.organizer.R

/**
 * The rate-us dialog: five stars, a close icon and a submit button (RatingClickListener 0 and 1).
 */
class GuideDialog(activity: Activity) : Dialog(activity) {

    lateinit var binding: ItemGuideRatingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_rating, null, false)
        binding = ItemGuideRatingBinding(
            root,
            root.findViewById(R.id.ratingView),
            root.findViewById(R.id.iv_close),
            root.findViewById(R.id.btn_submit)
        )
        setContentView(root)
        binding.ivClose.setOnClickListener(RatingClickListener(this, 0))
        binding.btnSubmit.setOnClickListener(RatingClickListener(this, 1))
    }
}
