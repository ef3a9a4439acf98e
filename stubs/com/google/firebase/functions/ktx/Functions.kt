// Stand-in for com.google.firebase.functions.ktx (Cloud Functions KTX): `Firebase.functions`.
package com.google.firebase.functions.ktx

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.ktx.Firebase

val Firebase.functions: FirebaseFunctions
    get() = FirebaseFunctions.getInstance()
