/*
 * Moves file creation and deletion onto the IO dispatcher and hands both to FileAccessor. Results
 * pass back unchanged: create returns whatever Uri or null FileAccessor gives, and delete returns
 * its Boolean.
 */
package com.branodor.sendegal.data.datasources

import android.net.Uri
import com.branodor.sendegal.common.di.accessor.FileAccessor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileDataSource @Inject constructor(
    private val fileAccessor: FileAccessor
) {
    suspend fun create(uri: Uri, folder: String, fileNameWithExtension: String): Uri?{
        return withContext(Dispatchers.IO){
            fileAccessor.createFile(uri, folder, fileNameWithExtension)
        }
    }

    suspend fun delete(uri: Uri): Boolean{
        return withContext(Dispatchers.IO){
            fileAccessor.deleteFile(uri)
        }
    }
}
