/*
 * RecyclerView view holder that wraps a view binding and offers spring animations on the item
 * view's rotation and on its X and Y translation, each settling back to zero. The springs are
 * created only when first used. Callers start them or give them velocity, and the rotation spring
 * also records its latest velocity.
 */
package com.basic.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class LsViewHolder<VB: ViewBinding>(val binding:VB) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates the binding from the parent's context without attaching it, because RecyclerView
     * attaches item views itself.
     */
    constructor(
        parent: ViewGroup,
        bindingInflater: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> VB
    ) : this(
        bindingInflater(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Updated on each frame of the rotation spring; it stays 0 until that spring first runs.
     */
    var currentVelocity: Float = 0f

    /**
     * A highly bouncy, low-stiffness spring back to zero rotation. Because it is lazy, the
     * velocity listener is attached only once rotation is first accessed.
     */
    val rotation by lazy {
        SpringAnimation(itemView, DynamicAnimation.ROTATION)
            .setSpring(
                SpringForce()
                    .setFinalPosition(0f)
                    .setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY)
                    .setStiffness(SpringForce.STIFFNESS_LOW)
            )
            .addUpdateListener { _, _, velocity ->
                currentVelocity = velocity
            }
    }

    /**
     * Uses a medium bounce instead of the rotation's high bounce, with the same low stiffness.
     */
    val translationY by lazy {
        SpringAnimation(itemView, SpringAnimation.TRANSLATION_Y)
            .setSpring(
                SpringForce()
                    .setFinalPosition(0f)
                    .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
                    .setStiffness(SpringForce.STIFFNESS_LOW)
            )
    }

    val translationX by lazy {
        SpringAnimation(itemView, SpringAnimation.TRANSLATION_X)
            .setSpring(
                SpringForce()
                    .setFinalPosition(0f)
                    .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
                    .setStiffness(SpringForce.STIFFNESS_LOW)
            )
    }

}
