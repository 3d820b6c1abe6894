/*
 * Converts the held UserData to an entity and inserts it through the repository's userDao.
 */
package app.auth

import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.auth.model.toEntity

class SaveUserCoroutine(val repository: VideoCreationViewModel, val ud: UserData) {
    suspend operator fun invoke() {
        repository.userDao.insert(ud.toEntity())
    }
}
