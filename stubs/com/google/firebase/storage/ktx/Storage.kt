// Stand-in for com.google.firebase.storage.ktx (Cloud Storage KTX): `Firebase.storage`.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
