/*
 * Stand-in for the Kotlin entry point of Firebase (com.google.firebase:firebase-common-ktx): the
 * object the services' Kotlin extensions hang on. Written from the app's calls.
 */
package com.google.firebase.ktx

object Firebase
