/*
 * Screen fragment that inflates the prime products layout through its binding and creates a new
 * PrimeProductsViewModel from its factory lambda.
 */
package com.galtezo.otto.fugensimulator.ui.usecase.prime

import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import app.databinding.PrimeProductsBinding
import net.wsolution.ottochemie.R

class PrimeProductsFragment : OttoFragment<PrimeProductsBinding, PrimeProductsViewModel>() {

    override val layoutId = R.layout.fragment_prime_products

    override val viewModelFactory: () -> PrimeProductsViewModel = {
        PrimeProductsViewModel()
    }

}
