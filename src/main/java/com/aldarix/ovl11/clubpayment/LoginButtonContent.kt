/*
 * Supplies the login button's row content. While the login status is Loading it shows a small
 * white spinner; otherwise it shows a lock icon, followed in both cases by a fixed gap and the
 * label. Because loginStatus.value is read inside the lambda, the content switches whenever that
 * state changes.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
internal fun LoginButtonContent(
    loginStatus: State<LoginStatus>
): @Composable RowScope.() -> Unit = {
    if (loginStatus.value is LoginStatus.Loading) {
        // Drawn at 18 dp with a 2 dp stroke, slightly smaller than the 20 dp icon it stands in
        // for.
        CircularProgressIndicator(
            modifier = Modifier
                .size(18.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
    } else {
        // A null content description leaves the icon out of accessibility, so the text label
        // beside it carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.outline_lock_24),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
        )
    }
    Spacer(modifier = Modifier.width(8.dp))
    Text(
        text = "Anmelden",
    )
}
