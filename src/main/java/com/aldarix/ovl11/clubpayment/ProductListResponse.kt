/*
 * Wraps the list of ProductDto items under the products field.
 */
package com.aldarix.ovl11.clubpayment

data class ProductListResponse(val products: List<ProductDto>)
