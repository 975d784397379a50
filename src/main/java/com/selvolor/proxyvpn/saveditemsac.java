package com.selvolor.proxyvpn;

// The saveditemsac module: the two files name it only as a field type and call nothing of it.
public class saveditemsac {
}
