package com.selvolor.proxyvpn;

// The dashboard module: the two files name it only as a field type and call nothing of it.
public class dashboard {
}
