/*
 * Adds a picture to the shared new-exercise button layout. It gets its ResourceDataSource from the
 * application's exercise component when constructed and binds the picture in initView. It then
 * fills the label and an optional image through setText.
 */
package com.pelbeza.android.exercises.view.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.data.storage.ResourceDataSource
import com.pelbeza.android.exercises.ExerciseComponentProvider

class NewExerciseTextImageButton(context: Context, attrs: AttributeSet?=null,defStyleAttr: Int=0) : NewExerciseButton(context, attrs, defStyleAttr) {

    private lateinit var picture : ImageView
    lateinit var resourceManager : ResourceDataSource

    init {
        injectDependencies(context)
    }

    private fun injectDependencies(context: Context) {
        // Throws ClassCastException if the application does not implement
        // ExerciseComponentProvider; the inject call is what fills resourceManager.
        val lApp = context.applicationContext as ExerciseComponentProvider
        lApp.exerciseComponent.inject(this)
    }

    fun disable() {
        cardView.isEnabled = false
    }

    override fun getLayoutId(): Int {
        return R.layout.view_entity_selection_item
    }

    override fun initView(view:View) {
        super.initView(view)
        picture = view.findViewById(R.id.item_picture)
    }

    fun setCallback(createEntityViewClickListener: View.OnClickListener) {
        // The listener receives this button rather than the tapped card view, so a shared listener
        // can tell which button was pressed.
        cardView.setOnClickListener { createEntityViewClickListener.onClick(this@NewExerciseTextImageButton) }
    }

    fun setText(courseLanguageText : String, imageUrl : String) {
        textView.text = courseLanguageText
        // An empty URL hides the picture and leaves a text-only item; any other value is looked up
        // as a drawable through resourceManager. picture must already be bound by initView,
        // otherwise the lateinit access throws.
        if (imageUrl.isEmpty()) {
            picture.gone()
        } else {
            picture.setImageDrawable(resourceManager.getDrawable(imageUrl))
        }
    }

    fun updateText(text: String?) {
        // A null text keeps the current label instead of clearing it.
        if(text != null){
            textView.text = text
        }
    }
}
