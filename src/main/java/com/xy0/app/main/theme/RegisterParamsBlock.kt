/*
 * Adds a domain query parameter with an empty value to a GET request.
 */
package com.xy0.app.main.theme

import com.yanzhenjie.kalle.simple.SimpleUrlRequest

val RegisterParamsBlock:SimpleUrlRequest.Api.()->Unit={
    this.param("domain", "")
}
