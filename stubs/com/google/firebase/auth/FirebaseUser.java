// Stand-in for Firebase Authentication's user: the local anonymous user FirebaseAuth signs in.
package com.google.firebase.auth;

public final class FirebaseUser {
    FirebaseUser() {
    }
}
