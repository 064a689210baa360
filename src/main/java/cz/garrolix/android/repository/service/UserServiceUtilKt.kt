/*
 * Maximum channel-number digits: 4 when LCN is active, otherwise 3.
 */
@file:JvmName("UserServiceUtilKt")

package cz.garrolix.android.repository.service

fun UserServiceUtil.getMaxChannelDigits() =
        if (isLcnActive()) 4 else 3
