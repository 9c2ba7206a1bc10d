/*
 * Confirmation dialog warning that a lesson is large to download over mobile data. newInstance
 * stores the lesson in the arguments bundle and attaches the listener. Confirming hands that
 * lesson back to the listener and then dismisses the dialog. The listener lives in a plain field
 * rather than the bundle, so after the framework recreates the dialog it starts null and
 * confirming only dismisses.
 */
package unnamed

import android.content.Context
import com.pelbeza.android.en.R

class LessonTooLargeWarningDialog : BaseDialogFragment2() {
    var listener: DownloadLessonListener? = null


    public override fun onConfirmClicked() {
        if (listener != null) {
            // The cast relies on "extra_lesson" holding the UiLesson that newInstance put there.
            listener!!.downloadLesson(arguments?.getSerializable("extra_lesson") as UiLesson)
        }
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCancelClicked() {
        dismiss()
    }

    interface DownloadLessonListener {
        fun downloadLesson(lesson: UiLesson)
    }

    companion object {
        val TAG = LessonTooLargeWarningDialog::class.java.name

        @JvmStatic
        fun newInstance(
            context: Context,
            lesson: UiLesson,
            listener: DownloadLessonListener
        ): LessonTooLargeWarningDialog {
            // The title and message are resolved to strings here, while the confirm and cancel
            // labels are passed as resource ids.
            val args = BaseDialogFragment2.createBundle(
                0,
                context.getString(R.string.download_over_mobile),
                context.getString(R.string.this_lesson_is_large), R.string.download_now, R.string.cancel
            )
            args.putSerializable("extra_lesson", lesson)
            val dialog = LessonTooLargeWarningDialog()
            dialog.arguments = args
            dialog.listener = listener
            return dialog
        }
    }
}
