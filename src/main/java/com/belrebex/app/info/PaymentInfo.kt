/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.belrebex.app.info

class PaymentInfo
