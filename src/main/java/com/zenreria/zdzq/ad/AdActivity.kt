/*
 * Creates the subclass's view binding by reflection in onCreate and sets its root as the content
 * view. It then calls setupContent, so subclasses can use binding there.
 */
package com.zenreria.zdzq.ad

import android.app.Activity
import android.os.Bundle
import android.view.*
import java.lang.reflect.ParameterizedType

abstract class AdActivity<VB : Any> : Activity() {
    lateinit var binding: VB
    val context get() = this
    val mContext get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The concrete activity must extend AdActivity directly with a concrete binding class,
        // because VB is read from its generic superclass.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // The binding class needs a static inflate(LayoutInflater) and a getRoot method returning
        // the root View.
        binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(type.getMethod("getRoot").invoke(binding) as View)
        setupContent()
    }

    abstract fun setupContent()
}
