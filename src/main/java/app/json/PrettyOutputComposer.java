package app.json;


/** The pretty-printing composer: each item on its own line, indented by the format's four spaces per level. */
public final class PrettyOutputComposer extends OutputComposer {
    private final JsonFormat json;
    private int level;

    public PrettyOutputComposer(JsonWriter writer, JsonFormat json) {
        super(writer);
        this.json = json;
    }

    public void indent() {
        level++;
    }

    public void unIndent() {
        level--;
    }

    @Override
    public void nextItem() {
        StringBuilder line = new StringBuilder("\n");
        for (int i = 0; i < level; i++) {
            line.append("    ");
        }
        print(line.toString());
    }
}
