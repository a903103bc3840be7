/*
 * ObjectBox entity for a postal and contact address, with isValid deciding whether enough fields
 * are filled in.
 */
package com.galtezo.otto.fugensimulator.data.model.database

import app.ui.isLongerThanOne
import app.ui.isNotBlankOrNull
import app.ui.isValidEmail
import io.objectbox.annotation.Entity
import java.util.StringTokenizer

@Entity
data class Address(
  var id: Long = 0,
  var customerNumber: String = "",
  var contactPerson: String? = "",
  var streetAndNumber: String = "",
  var postcode: String = "",
  var place: String = "",
  var country: String = "",
  var phone: String = "",
  var email: String = "",
  var additive: String = "",
  var company: String? = "",
) {
  /**
   * The flags waive the email and company checks; the company check is waived by default.
   */
  fun isValid(emailOptional: Boolean = false, companyOptional: Boolean = true): Boolean {
    return place.isNotBlank() &&
      StringTokenizer(streetAndNumber).countTokens() > 1 &&
      postcode.isNotBlank() &&
      country.isNotBlank() &&
      phone.isLongerThanOne() &&
      (email.isValidEmail() || emailOptional) &&
      (company.isNotBlankOrNull() || companyOptional)
  }
}
