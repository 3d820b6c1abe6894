package usecase

/**
 * The edit-profile view model's user-data use case. No file of the first commit declares it; the view model
 * only holds it (its one caller, LoadUserDataCoroutine, stays in pending/), so it has no members yet.
 */
class UpdateUserUseCase
