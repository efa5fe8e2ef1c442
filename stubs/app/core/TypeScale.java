package app.core;

/** Stand-in: another invented name of material3's Typography (see TypographySet). */
public class TypeScale extends TypographySet {
}
