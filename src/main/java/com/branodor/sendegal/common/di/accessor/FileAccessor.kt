package com.branodor.sendegal.common.di.accessor

import android.content.Context
import android.net.Uri

import com.branodor.sendegal.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileAccessor(val context: Context) {

    /**
     * Returns null when the target file already exists, when the content can't be opened, or on
     * any IOException, so an existing file is never overwritten.
     */
    fun createFile(uri: Uri, folder: String, fileNameWithExtension: String): Uri? {
        val folderAbsolutePath =
            context.filesDir.toString() + File.separator + context.getString(R.string.app_name)
        try {
            val folderFile = File(folderAbsolutePath, folder)
            val imageFile = File(folderFile, fileNameWithExtension)

            if (!folderFile.exists()) {
                folderFile.mkdirs()
            }

            if (imageFile.exists()) {
                return null
            }

            val inputStream = context.contentResolver.openInputStream(uri)
            val outputStream = FileOutputStream(imageFile)

            // Copies in 1 KB chunks, stopping at the first read that returns 0 or less; use closes
            // both streams.
            val buf = ByteArray(1024)
            var len: Int
            if (inputStream != null) {
                try {
                    outputStream.use { output ->
                        inputStream.use { input ->
                            while (input.read(buf).also { len = it } > 0) {
                                output.write(buf, 0, len)
                            }
                        }
                    }
                } catch (e: IOException) {
                    // A failed copy deletes the partial file before rethrowing, so the outer catch
                    // returns null and a later call with the same name is not blocked by the
                    // exists check.
                    imageFile.delete()
                    throw e
                }
                return Uri.fromFile(imageFile)
            }
        } catch (e: IOException) {
            return null
        }
        return null
    }

    /**
     * Deletes regular files only; a Uri without a path, a missing file or a directory yields
     * false.
     */
    fun deleteFile(uri: Uri): Boolean {
        val fileAbsolutePath = uri.path
        return if (fileAbsolutePath != null) {
            val file = File(fileAbsolutePath)
            if (file.exists() && file.isFile) {
                file.delete()
            } else {
                false
            }
        } else {
            false
        }
    }
}
