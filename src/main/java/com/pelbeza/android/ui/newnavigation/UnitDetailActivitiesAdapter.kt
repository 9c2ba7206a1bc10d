/*
 * Shows a unit's activities in a RecyclerView, one activity_item row per child, and animates
 * completion when progress changes. On bind every child is cast to UiActivity, and the holder
 * casts it to UiComponentWithIcon, so the list must hold only such items.
 * playActivityCompleteSound is lateinit and is read in onCreateViewHolder, so it has to be
 * assigned before the first holder is created. updateProgress writes new progress into the
 * children and posts staggered Completed payloads. The payload-aware onBindViewHolder turns each
 * of these into a complete() call instead of a full rebind.
 */
package com.pelbeza.android.ui.newnavigation

import android.content.Context
import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.ui.course.UIOnboardingType
import com.pelbeza.android.androidcommon.ui.course.UiActivity
import com.pelbeza.android.androidcommon.util.getInflater
import unnamed.bindView
import com.pelbeza.android.common.course.model.UiComponent
import com.pelbeza.android.common.course.model.UiComponentWithIcon
import com.pelbeza.android.domain.progress.LoadProgressUseCase
import com.pelbeza.android.ui.newnavigation.view.AnimatedComponentIconView

class UnitDetailActivitiesAdapter(private val context: Context,
                                  private val children: List<UiComponent>,
                                  private val itemClickListener: UnitDetailActivitiesAdapter.ItemClickListener,
                                  private val hideBottomIcon: Boolean) : RecyclerView.Adapter<UnitDetailActivitiesAdapter.ViewHolder>() {

    /**
     * Handed to each new holder, which passes it to the icon through setActionPlaySoundOnComplete
     * in complete().
     */
    lateinit var playActivityCompleteSound: () -> Unit

    /**
     * Partial-update marker: a bind that carries it runs only the completion animation.
     */
    sealed class Payload {
        object Completed : Payload()
    }

    class ViewHolder(itemView: View,
                     private val itemClickListener: ItemClickListener,
                     private val context: Context,
                     private val playActivityCompleteSound: () -> Unit,
                     private val hideBottomIcon: Boolean) : RecyclerView.ViewHolder(itemView) {

        private val icon: AnimatedComponentIconView by bindView(R.id.icon_view)
        private val title: TextView by bindView(R.id.title)
        private val description: TextView by bindView(R.id.description_view)
        private lateinit var activity: UiActivity

        /**
         * The click listener reports the position captured at bind time, not the holder's live
         * position. Completion is applied here without animation. The title and description come
         * from the onboarding type resolved from the component type and icon.
         */
        fun populate(activity: UiActivity, position: Int) {
            this.activity = activity

            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    itemClickListener.onActivityClicked(position)
                }
            })

            icon.setShouldShowBottomIcon(!hideBottomIcon)
            icon.setCompleted(!activity.isComponentIncomplete, false)
            icon.populate(this.activity as UiComponentWithIcon)
            icon.populateView()

            val type = UIOnboardingType.obtainOnboardingType(this.activity.componentType, (this.activity as UiComponentWithIcon).icon)
            title.setText(context.getString(type.titleId))
            description.setText(context.getString(type.messageId))
        }

        /**
         * Marks the stored activity as completed with animation enabled and attaches the sound
         * action before redrawing the icon.
         */
        fun complete() {
            icon.setCompleted(true, true)
            icon.populate(this.activity as UiComponentWithIcon)
            icon.setActionPlaySoundOnComplete(playActivityCompleteSound)
            icon.populateView()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = parent.getInflater()
        val view = inflater.inflate(R.layout.activity_item, parent, false)
        return UnitDetailActivitiesAdapter.ViewHolder(view, itemClickListener, context, playActivityCompleteSound, hideBottomIcon)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.populate(children[position] as UiActivity, position)
    }

    /**
     * Any other payload, or an empty payload list, falls back to the full populate.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(Payload.Completed)) {
            holder.complete()
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun getItemCount() = children.size

    /**
     * Each matched child is delayed by DURATION_ANIMATION_ACTIVITY_PROGRESS times its order among
     * the matches. For example, with three updated items the notifies fire at 0, 1000 and 2000 ms.
     * Unmatched children add no delay.
     */
    fun updateProgress(result: LoadProgressUseCase.ProgressChangedEvent) {
        // Each updated item is animated one after another
        var delayIndex = 0
        children.forEachIndexed { index, uiComponent ->
            if (result.newProgressMap.containsKey(uiComponent.id)) {
                val progress = result.newProgressMap[uiComponent.id]

                children[index].progress = progress

                Handler().postDelayed(Runnable {
                    notifyItemChanged(index, Payload.Completed)
                }, UnitDetailFragment.DURATION_ANIMATION_ACTIVITY_PROGRESS * delayIndex)
                delayIndex++
            }
        }
    }

    interface ItemClickListener {
        fun onActivityClicked(position: Int)
    }
}
