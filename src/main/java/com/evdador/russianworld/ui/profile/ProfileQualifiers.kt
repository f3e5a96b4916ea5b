package com.evdador.russianworld.ui.profile

import javax.inject.Qualifier

/** The user-data use case giving the locale. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GetLocale

/** The user-data use case giving the user level. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GetUserLevel

/** The user-data use case giving the user name. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GetUserName

/** The user-data use case giving the social sign-in ("0" none, "1" Google, "2" Facebook). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GetSocialMedia

/** The user-data use case that clears the stored user. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ClearUserData

/** The Facebook sign-in service. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FacebookAuth

/** The Google sign-in service. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GoogleAuth
