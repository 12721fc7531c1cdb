package com.belrebex.app.info

class PayMentInfo
