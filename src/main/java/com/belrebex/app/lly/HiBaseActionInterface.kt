package com.belrebex.app.lly

/**
 * Marks the app's base activity; it declares no member.
 */
interface HiBaseActionInterface
