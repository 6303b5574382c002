/*
 * Loads a saved SearchVal and posts it to searchResult. search first checks the shared in-memory
 * map from HashMapHolder, keyed by the class name. On a miss it deserializes the object from a
 * file of that same name in the app's files directory, then stores it in the map so later calls
 * skip the disk. A missing file or any read error yields null.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.storage.HashMapHolder
import client.comm.baoding.api.bean.SearchVal
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(app: Application) : BaseViewModel(app) {

    val keyword = MutableLiveData("")
    val searchResult = MutableLiveData<SearchVal?>()

    fun search() {
        viewModelScope.launch {
            // Cached value first, then the serialized copy in the app's files dir
            searchResult.value = withContext(Dispatchers.IO) {
                val context = getApplication<Application>()
                val hashMap = HashMapHolder.getHashMap()
                if (hashMap.containsKey(SearchVal::class.java.name)) {
                    hashMap[SearchVal::class.java.name] as SearchVal
                } else {
                    var inputStream: FileInputStream? = null
                    var objectOutputStream: ObjectInputStream? = null
                    try {
                        val file = File(context.filesDir, SearchVal::class.java.name)
                        if (!file.exists()) {
                            return@withContext null
                        }
                        inputStream = context.openFileInput(SearchVal::class.java.name)
                        objectOutputStream = ObjectInputStream(inputStream)
                        val searchVal = objectOutputStream.readObject() as SearchVal
                        hashMap[SearchVal::class.java.name] = searchVal
                        return@withContext searchVal
                    } catch (e: Exception) {
                        // Any exception, including a failed cast or an incompatible class, yields
                        // null instead of propagating.
                        return@withContext null
                    } finally {
                        inputStream?.close()
                        objectOutputStream?.close()
                    }
                }
            }
        }
    }

}
