// Stand-in for com.google.firebase.ktx.Firebase (Firebase common KTX): the receiver object of the
// `Firebase.auth`, `Firebase.storage`, `Firebase.functions`, `Firebase.analytics` extensions.
package com.google.firebase.ktx

object Firebase
