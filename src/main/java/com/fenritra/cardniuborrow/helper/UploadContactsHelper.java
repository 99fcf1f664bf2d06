package com.fenritra.cardniuborrow.helper;

public class UploadContactsHelper {
}
