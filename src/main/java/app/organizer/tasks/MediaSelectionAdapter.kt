/*
 * One RecyclerView adapter drives three lists picked by mode: a photo grid for one organizer task
 * and two language pickers. In the photo grid, data holds an OrganizerTask whose photos are read
 * from OrganizerTaskStore.photosByTask, and the task's actions map decides each cell's badge. In
 * the language lists, data holds an ArrayList of language codes. onCreateViewHolder inflates the
 * layout for the mode, and onBindViewHolder fills it and marks the row equal to selectedPosition.
 * data, context and, in photo mode, selectListener are cast on use, so they must already hold the
 * types the mode expects.
 */
package app.organizer.tasks

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.K0_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.LanguageActivity
import com.quarinor.organizer.ui.LanguageOptActivity
import com.quarinor.organizer.ui.activity.organizer.OrganizerTask
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.ui.widget.SquareLayout
import app.apps.adapter.ClickHandler
import app.language.LanguageOptionViewHolder
import app.language.LanguageViewHolder
import app.clean2.AppUtils2
import java.util.Locale

// mode 0: photos of an organizer task, 1: language list, otherwise: language options
class MediaSelectionAdapter(val mode: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds an OrganizerTask in mode 0 and an ArrayList<String> of language codes in the other
     * modes. getItemCount and onBindViewHolder cast it with no type check, so a mismatch throws
     * ClassCastException.
     */
    var data: Any? = null
    /**
     * Only setSelectedPosition reads this, and it casts it to ActivityActionHandler.
     */
    var selectListener: Any? = null
    /**
     * Index of the highlighted row, starting at 0. Every bind compares its position against this
     * index, and ActionRunnable reads it to pick the photo it acts on.
     */
    @JvmField
    var selectedPosition = 0

    /**
     * The host activity. It is cast to PhotoOrganizerTaskActivity, LanguageActivity or
     * LanguageOptActivity depending on mode, so it must match the mode in use.
     */
    var context: BaseActivity? = null

    /**
     * Sets up photo mode for one task. This is the only constructor that fills selectListener,
     * which setSelectedPosition requires.
     */
    constructor(context: PhotoOrganizerTaskActivity, task: OrganizerTask, selectChanged: ActivityActionHandler) : this(0) {
        this.context = context
        this.data = task
        this.selectListener = selectChanged
    }

    /**
     * In mode 0 the count comes from the store's list for the task key, not from the task object,
     * so the store must hold a list under that key.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> OrganizerTaskStore.photosByTask[(data as OrganizerTask).taskKey]!!.size
            1 -> (data as ArrayList<String>).size
            else -> (data as ArrayList<String>).size
        }
    }

    /**
     * Ignores a repeat of the current index and any index at or past the photo count, so the
     * selection never moves beyond the last photo and this method only works in mode 0. Example:
     * with 5 photos and the selection at 3, a call with 4 redraws rows 3 and 4 and reports (false,
     * 3, 4) to the listener; a following call with 5 does nothing.
     */
    fun setSelectedPosition(position: Int) {
        if (selectedPosition != position &&
            position < OrganizerTaskStore.photosByTask[(data as OrganizerTask).taskKey]!!.size) {
            val oldPosition = selectedPosition
            selectedPosition = position
            // Both rows are redrawn so that the old highlight clears and the new one appears.
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectedPosition)
            (selectListener as ActivityActionHandler).invoke(false, oldPosition, selectedPosition)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val holderSquare = holder as SquareViewHolder
                val binding = holderSquare.binding
                val movedToClone = data as OrganizerTask
                // Looks the photo up by position in the same store list that getItemCount
                // measures, so the two stay in step.
                val photoFile = OrganizerTaskStore.photosByTask[movedToClone.taskKey]!![position]
                
                // Glide loads the file at photoFile.path into the photo view; a recycled cell gets
                // its new image through this same call.
                Glide.with(binding.const__3 as ImageView)
                    .load(photoFile.path)
                    .into(binding.const__3 as ImageView)
                
                // 选中效果
                val viewSelected = binding.super__2 as FrameLayout
                if (selectedPosition == position) {
                    viewSelected.visibility = View.VISIBLE
                } else {
                    viewSelected.visibility = View.INVISIBLE
                }
                
                // 操作效果
                if (movedToClone.actions.containsKey(photoFile.path)) {
                    (binding.break__3 as View).visibility = View.VISIBLE
                    (binding.class__3 as ImageView).visibility = View.VISIBLE
                    // Only the strings delete, keep and move restyle the overlay and icon. Any
                    // other value makes them visible but leaves the color and icon as previously
                    // set on the recycled view.
                    val action = movedToClone.actions[photoFile.path]!!.action
                    when (action) {
                        "delete" -> {
                            (binding.break__3 as View).setBackgroundColor((context as PhotoOrganizerTaskActivity).getColor(R.color.colorBgDelete))
                            (binding.class__3 as ImageView).setImageResource(R.drawable.ic_delete)
                            (binding.class__3 as ImageView).imageTintList = ColorStateList.valueOf((context as PhotoOrganizerTaskActivity).getColor(R.color.colorBgDelete))
                        }
                        "keep" -> {
                            (binding.break__3 as View).setBackgroundColor((context as PhotoOrganizerTaskActivity).getColor(R.color.colorBgKeep))
                            (binding.class__3 as ImageView).setImageResource(R.drawable.ic_selected)
                            (binding.class__3 as ImageView).imageTintList = ColorStateList.valueOf((context as PhotoOrganizerTaskActivity).getColor(R.color.colorBgKeep))
                        }
                        "move" -> {
                            (binding.break__3 as View).setBackgroundColor((context as PhotoOrganizerTaskActivity).getColor(R.color.colorBgMove))
                            (binding.class__3 as ImageView).setImageResource(R.drawable.ic_move)
                            (binding.class__3 as ImageView).imageTintList = ColorStateList.valueOf((context as PhotoOrganizerTaskActivity).getColor(R.color.colorBgMove))
                        }
                    }
                } else {
                    (binding.break__3 as View).visibility = View.INVISIBLE
                    (binding.class__3 as ImageView).visibility = View.INVISIBLE
                }
                
                // Photo cells pass code 9 to ClickHandler with the holder first and the adapter
                // second. The language rows pass codes 13 and 14 with the adapter first.
                val onClick = ClickHandler(9, holderSquare, this)
                (binding.catch__3 as CardView).setOnClickListener(onClick)
            }
            1 -> {
                val viewHolder = holder as LanguageViewHolder
                val lang = (data as ArrayList<String>)[position]
                // getDisplayLanguage(locale) names the language in that language itself, while the
                // no-argument form uses the default locale. For example, code "de" under an
                // English default gives "Deutsch" and "German".
                val locale = Locale(lang)
                viewHolder.nameView.text = locale.getDisplayLanguage(locale)
                viewHolder.localNameView.text = locale.getDisplayLanguage()
                
                // Setting isSelected lets state-based backgrounds show the chosen row alongside
                // the check icon.
                viewHolder.itemView.isSelected = position == selectedPosition
                viewHolder.selectedIcon.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
                viewHolder.itemView.setOnClickListener(ClickHandler(13, this, viewHolder))
            }
            else -> {
                val viewHolder = holder as LanguageOptionViewHolder
                val lang = (data as ArrayList<String>)[position]
                val locale = Locale(lang)
                
                // Row 0 of the options list is always the follow-the-system entry, so its code is
                // not displayed and the local-name line is hidden. Other rows set that line back
                // to VISIBLE because a holder may be recycled from row 0.
                when (position) {
                    0 -> {
                        viewHolder.nameView.setText(R.string.follow_the_system)
                        viewHolder.localNameView.visibility = View.GONE
                    }
                    else -> {
                        viewHolder.nameView.text = locale.getDisplayLanguage(locale)
                        viewHolder.localNameView.text = locale.getDisplayLanguage()
                        viewHolder.localNameView.visibility = View.VISIBLE
                    }
                }
                
                viewHolder.itemView.isSelected = position == selectedPosition
                viewHolder.radioButton.isChecked = position == selectedPosition
                
                // Both branches set the typeface and colors, since a recycled holder keeps the
                // styling of the row it showed before.
                if (position == selectedPosition) {
                    viewHolder.nameView.setTypeface(null, Typeface.BOLD)
                    viewHolder.nameView.setTextColor((context as LanguageOptActivity).getColor(R.color.colorPrimary))
                    viewHolder.localNameView.setTextColor((context as LanguageOptActivity).getColor(R.color.colorPrimary))
                } else {
                    viewHolder.nameView.setTypeface(null, Typeface.NORMAL)
                    viewHolder.nameView.setTextColor((context as LanguageOptActivity).getColor(R.color.colorGray))
                    viewHolder.localNameView.setTextColor((context as LanguageOptActivity).getColor(R.color.colorGray))
                }
                
                viewHolder.itemView.setOnClickListener(ClickHandler(14, this, viewHolder))
            }
        }
    }

    /**
     * viewType is ignored. The layout depends only on mode, so every row in one adapter uses the
     * same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_organize_task_photo, parent, false)
                // Each required child is looked up in turn, and id keeps the last one tried, so a
                // failed lookup reaches the throw with that view's id. Example: if iv_photo is
                // missing, the message names R.id.iv_photo.
                var id = R.id.cl_root
                if (AppUtils2.findViewByIdRecursive(id, v) as ConstraintLayout? != null) {
                    // The inflated root must itself be a SquareLayout. cl_root is only checked for
                    // presence and is not passed to the binding.
                    val root = v as SquareLayout
                    id = R.id.cv_root
                    val cardView = AppUtils2.findViewByIdRecursive(id, v) as CardView?
                    if (cardView != null) {
                        id = R.id.iv_action
                        val actionIcon = AppUtils2.findViewByIdRecursive(id, v) as ImageView?
                        if (actionIcon != null) {
                            id = R.id.iv_photo
                            val photoView = AppUtils2.findViewByIdRecursive(id, v) as ImageView?
                            if (photoView != null) {
                                id = R.id.view_action
                                val actionView = AppUtils2.findViewByIdRecursive(id, v)
                                if (actionView != null) {
                                    id = R.id.view_mask
                                    val maskView = AppUtils2.findViewByIdRecursive(id, v)
                                    if (maskView != null) {
                                        id = R.id.view_selected
                                        val selectedLayout = AppUtils2.findViewByIdRecursive(id, v) as FrameLayout?
                                        if (selectedLayout != null) {
                                            val binding = K0_2(root, cardView, actionIcon, photoView,
                                                actionView, maskView, selectedLayout)
                                            return SquareViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returns null. getResourceName turns the remembered
                // id into its full resource name for the message.
                throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))
            }
            1 -> {
                // The language modes inflate with the host activity instead of parent.context, so
                // context must already be set to the matching activity type.
                val v = LayoutInflater.from(context as LanguageActivity)
                    .inflate(R.layout.item_language, parent, false)
                // The holder's view fields are filled inside apply, so they are set before the
                // holder is returned.
                LanguageViewHolder(v).apply {
                    nameView = v.findViewById(R.id.tv_name)
                    localNameView = v.findViewById(R.id.tv_local_name)
                    selectedIcon = v.findViewById(R.id.iv_selected)
                }
            }
            else -> {
                val v = LayoutInflater.from(context as LanguageOptActivity)
                    .inflate(R.layout.item_language_opt, parent, false)
                LanguageOptionViewHolder(v).apply {
                    nameView = v.findViewById(R.id.tv_name)
                    localNameView = v.findViewById(R.id.tv_local_name)
                    radioButton = v.findViewById(R.id.rb_selected)
                }
            }
        }
    }

    /**
     * Every mode falls back to the default payload handling, which calls the two-argument
     * onBindViewHolder, so payloads never cause a partial bind. The casts in modes 1 and 2 only
     * assert the holder type; mode 0 and any mode above 2 take the else branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (mode) {
            1 -> super.onBindViewHolder(holder as LanguageViewHolder, position, payloads)
            2 -> super.onBindViewHolder(holder as LanguageOptionViewHolder, position, payloads)
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }
}
