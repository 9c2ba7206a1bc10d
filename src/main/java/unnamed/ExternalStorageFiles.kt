/*
 * Lists the app-specific external directories for learning content and for each Language's course
 * content, and deletes files or folder trees. The result of getAllExternalStorageFiles is meant to
 * be passed to deleteExternalStorageFiles.
 */
package unnamed

import android.content.Context
import com.pelbeza.android.data.storage.FolderKt.folderForCourseContent
import com.pelbeza.android.data.storage.FolderKt.folderForLearningContent
import com.pelbeza.android.domain_model.course.Language
import java.io.File

/**
 * Children are deleted before their parent because File.delete fails on a non-empty directory. A
 * plain file or a missing path lists as null, which orEmpty turns into no children.
 */
private fun deleteRecursively(fileOrDirectory: File) {
    for (child in fileOrDirectory.listFiles().orEmpty()) {
        deleteRecursively(child)
    }
    fileOrDirectory.delete()
}

private fun Context.getLearningContentDir(): File {
    return File(getExternalFilesDir(null), folderForLearningContent())
}

private fun Context.getCourseContentDirs(): Array<File> {
    return Language.values().map {
        File(getExternalFilesDir(null), folderForCourseContent(it))
    }.toTypedArray()
}

fun deleteExternalStorageFiles(externalFilesPath: List<File>) {
    externalFilesPath.forEach { file ->
        deleteRecursively(file)
    }
}

fun getAllExternalStorageFiles(context: Context): List<File> {
    return listOf(context.getLearningContentDir(), *context.getCourseContentDirs())
}
