package com.selvolor.proxyvpn;

// The httputils2service module: the two files name it only as a field type and call nothing of it.
public class httputils2service {
}
