/*
 * Hashes a string with SHA-256 and returns the digest as lowercase hex. The 32-byte digest gives
 * 64 characters, and empty input returns an empty string instead of a hash.
 */
package cn.zalsafen.alrinor.alrinor_manager.utils

import cn.zalsafen.alrinor.core.utils.LogUtils

import java.security.MessageDigest

object SHA256Utils {

    fun getSHA256Str(string: String): String {
        LogUtils.debugInfo("sha256 source str--->$string")
        if (string.isEmpty()) return ""
        val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
        // Kotlin's toByteArray encodes the string as UTF-8 before hashing.
        var byteArray: ByteArray = messageDigest.digest(string.toByteArray())
        return toHex(byteArray)
    }

    private fun toHex(byteArray:ByteArray):String{
        val tempSb = StringBuilder()
        byteArray.indices.forEach {
            // Masking with 0xFF maps signed bytes to 0..255, so byte -1 becomes "ff" and not
            // "ffffffff".
            val tempStr = Integer.toHexString(byteArray[it].toInt() and 0xFF)
            // A one-digit value gets a leading zero, so 0x0a is written as "0a" and every byte
            // takes two characters.
            if (tempStr.length== 1){
                tempSb.append("0").append(tempStr)
            }else
                tempSb.append(tempStr)
        }
        return tempSb.toString()
    }
}
