package app.core

/** Stand-in: androidx.activity's ActivityResult under an invented name; its result code reads as cloneId. */
typealias CloneSettings = androidx.activity.result.ActivityResult
