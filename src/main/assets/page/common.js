/* Helpers every page uses: show the host's data as plain tables and read the form's fields. */
function $(id) { return document.getElementById(id); }

function esc(v) {
    return String(v == null ? '' : typeof v === 'object' ? JSON.stringify(v) : v)
        .replace(/[&<>"]/g, function (c) { return { '&': '&amp;', '<': '&lt;', '>': '&gt;', '"': '&quot;' }[c]; });
}

/* The host sends objects, or JSON text for a few callbacks. */
function parse(v) { return typeof v === 'string' && /^\s*[\[{]/.test(v) ? JSON.parse(v) : v; }

/* Fills element `id` with a table of `rows` showing fields `cols`; a click on row i calls onRow(i, row). */
function table(id, rows, cols, onRow) {
    rows = parse(rows) || [];
    if (!(rows instanceof Array)) rows = [rows];
    var h = '<table><tr>' + cols.map(function (c) { return '<th>' + esc(c) + '</th>'; }).join('') + '</tr>';
    rows.forEach(function (r, i) {
        h += '<tr data-i="' + i + '">' + cols.map(function (c) { return '<td>' + esc(r[c]) + '</td>'; }).join('') + '</tr>';
    });
    var el = $(id);
    el.innerHTML = rows.length ? h + '</table>' : '<p>无数据</p>';
    if (onRow) Array.prototype.forEach.call(el.querySelectorAll('tr[data-i]'), function (tr) {
        tr.onclick = function () { var i = +tr.getAttribute('data-i'); onRow(i, rows[i]); };
    });
}

/* The values of the form's inputs, selects and textareas, by their name. */
function fields() {
    var o = {};
    Array.prototype.forEach.call(document.querySelectorAll('input[name],select[name],textarea[name]'), function (e) {
        if ((e.type === 'radio' || e.type === 'checkbox') && !e.checked) return;
        o[e.name] = e.value;
    });
    return o;
}
