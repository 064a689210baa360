/*
 * Declares an injection qualifier annotation, kept in binaries, that tells apart bindings of one
 * type.
 */
package cz.garrolix.android.common.media.di

import javax.inject.Qualifier

@Qualifier @Retention(AnnotationRetention.BINARY) annotation class QueueExoPlayer
