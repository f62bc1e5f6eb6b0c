package app.withdraw

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun ComponentActivity.creationExtrasProvider(extrasProducer: (() -> CreationExtras)?): CreationExtras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
