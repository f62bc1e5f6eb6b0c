package app.ad.gdt

class LoginCallback {
    class Marker
}
