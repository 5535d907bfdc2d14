package unnamed;

// A screen element that interactions are logged against (an iqc); no caller reads a member.
public interface cpf extends iqc {
}
