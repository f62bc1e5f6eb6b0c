package app.util

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.strings.StringDecoder

fun AppCompatActivity.registerForActivity(
    onResult: (Boolean) -> Unit
): ActivityResultLauncher<String> {
    return registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onResult(granted)
    }
}

fun Fragment.registerForFragment(
    onResult: (Boolean) -> Unit
): ActivityResultLauncher<String> {
    return registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onResult(granted)
    }
}

fun ActivityResultLauncher<String>.launchStoragePermission() {
    launch(
        StringDecoder.decode(
            "",
            "",
        )
    )
}

fun ActivityResultLauncher<String>.launchManageStoragePermission() {
    launch(
        StringDecoder.decode(
            "",
            "",
        )
    )
}
