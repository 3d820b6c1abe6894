package app.core.data

// CameraViewModel's names for classes the graph builds (DefinitionFactory case 7 passes them by position).
typealias VideoValidator = app.effects7.UriValidator
typealias VideoValidationResult = app.effects7.ValidationResult
