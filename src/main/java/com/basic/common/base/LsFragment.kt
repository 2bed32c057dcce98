/*
 * Base fragment that inflates its view binding in onCreateView through the inflater passed to its
 * constructor and stores it in binding. It then hands setup to the no-argument onViewCreated hook,
 * so subclasses can safely read binding from that hook onward.
 */
package com.basic.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class LsFragment<VB: ViewBinding>(
    val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB
) : Fragment() {

    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewCreated()
    }

    abstract fun onViewCreated()
}
