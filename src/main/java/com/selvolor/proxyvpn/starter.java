package com.selvolor.proxyvpn;

// The starter module: the two files name it only as a field type and call nothing of it.
public class starter {
}
