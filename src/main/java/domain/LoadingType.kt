package domain

/**
 * The loading sheet's type under the name drafts2.DispatchLambda kind 5 reads it by (nowhere in the first commit): the
 * state that LoadingScreenController hands the sheet under PARAM_LOADING_TYPE_KEY.
 */
typealias LoadingType = app.editor4.LoadingState
