package com.velvator.hysgame;

/**
 * XML IDs carry type byte 0x14; backup_rule is entry zero, 2132017152.
 */
public final class R$xml {
    public static int backup_rule = 2132017152;
    public static int bd_file_paths = 2132017153;
    public static int data_extraction_rules = 2132017154;
    public static int gdt_file_path = 2132017155;
    public static int network_security_config = 2132017157;
    public static int pangle_file_paths = 2132017158;
    public static int sigmob_provider_paths = 2132017159;

    private R$xml() {
    }
}
