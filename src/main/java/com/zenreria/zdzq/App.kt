/*
 * Stores the Application in a companion slot when it is constructed, and returns the path of the
 * app's external pictures folder.
 */
package com.zenreria.zdzq

import android.app.Application
import android.os.Environment

class App : Application() {
    init {
        instance = this
    }

    fun getImgPath() = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path

    companion object {
        private lateinit var instance: App
        fun getInstance() = instance
    }
}
