/*
 * Lays out the login card: a title, the user name and password fields, a remember checkbox, the
 * device ID line, the login button and an error line. The caller owns all three input states. Each
 * field writes back through a remembered change listener, and the button hands the same states to
 * the click handler. The login status state drives whether the button is enabled, whether it shows
 * a spinner and whether an error line appears.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Returns content for a ColumnScope but wraps everything in its own Column, padded by 18 dp, with
 * 14 dp between rows.
 */
@Composable
internal fun LoginCardContent(
    deviceName: String,
    userName: MutableState<String>,
    password: MutableState<String>,
    rememberCredentials: MutableState<Boolean>,
    loginStatus: State<LoginStatus>,
    authViewModel: AuthViewModel
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Text(
            text = "Anmelden",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
        // The value is stored exactly as typed; trimming happens only when the login is sent.
        OutlinedTextField(
            value = userName.value,
            onValueChange = UserNameChangeListener(userName),
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            label = { Text("Benutzername") },
            leadingIcon = { Icon(Icons.Outlined.Person, contentDescription = null) }
        )
        // Shown masked; the state holds it as plain text.
        OutlinedTextField(
            value = password.value,
            onValueChange = PasswordChangeListener(password),
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            label = { Text("Passwort") },
            leadingIcon = { Icon(Icons.Outlined.Lock, contentDescription = null) }
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = rememberCredentials.value,
                onCheckedChange = RememberCheckedListener(rememberCredentials)
            )
            // Weight 1f lets the label take the rest of the row after the checkbox.
            Text(
                text = "Zugangsdaten merken",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Shows the same device name that the click handler sends with each login.
        InfoLabel(R.drawable.phone_tablet_24, "Geräte-ID: $deviceName")

        // Enabled only when both fields hold non-blank text and no login is running. For example,
        // a password of three spaces keeps the button disabled, and a Loading status blocks a
        // second click while a login is in flight.
        Button(
            onClick = LoginButtonClickListener(
                authViewModel,
                deviceName,
                userName,
                password,
                rememberCredentials
            ),
            modifier = Modifier.fillMaxWidth(),
            enabled = userName.value.isNotBlank() &&
                    password.value.isNotBlank() &&
                    loginStatus.value !is LoginStatus.Loading,
            colors = ButtonDefaults.buttonColors(
                containerColor = secondaryColor
            ),
            contentPadding = PaddingValues(18.dp, 14.dp, 18.dp, 14.dp),
            content = LoginButtonContent(loginStatus)
        )
        // The error line appears only while the status is an ErrorResult and shows its message
        // after the "Fehler" prefix.
        if (loginStatus.value is ErrorResult) {
            ErrorText("Fehler: ${(loginStatus.value as ErrorResult).message}")
        }
    }
}
